/*
 * Parses JSON with a fresh Gson instance, either into one object of the given class or into a list
 * of them.
 */
package com.pribelix.util

import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.ParameterizedType

import java.util.ArrayList

class GsonUtil {

    companion object {

        inline fun <reified T> objectFromJson(json: String, clazz: Class<T>): T {
            val gson = Gson()
            return gson.fromJson(json, clazz)
        }

        inline fun <reified T> objectsFromJson(json: String, clazz: Class<T>): List<T> {
            val gson = Gson()
            // Because T is erased in the parsed JSON, the element class builds an ArrayList<T>
            // type at runtime, so Gson creates elements of clazz rather than generic maps.
            val parameterized: ParameterizedType = `$Gson$Types`.newParameterizedTypeWithOwner(null, ArrayList::class.java, clazz)
            return gson.fromJson(json, parameterized)
        }
    }
}
