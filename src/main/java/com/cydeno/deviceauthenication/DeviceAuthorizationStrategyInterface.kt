/*
 * Declares an empty marker interface that asks no members of its implementers.
 */
package com.cydeno.deviceauthenication

interface DeviceAuthorizationStrategyInterface
