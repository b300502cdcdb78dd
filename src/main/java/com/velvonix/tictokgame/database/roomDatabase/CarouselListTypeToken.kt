/*
 * Subclassing TypeToken keeps the List<Carousel> element type available to Gson at runtime.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.Carousel

class CarouselListTypeToken : TypeToken<List<Carousel>>()
