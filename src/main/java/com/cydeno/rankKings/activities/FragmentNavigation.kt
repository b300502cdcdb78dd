/*
 * Marker interface with no members, implemented by ContainerActivity.
 */
package com.cydeno.rankKings.activities

interface FragmentNavigation
