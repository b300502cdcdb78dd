/*
 * Empty class with no properties or behaviour; instances carry no data.
 */
package com.cydeno.gameBloc.gameSdk.model

class InitialData
