/*
 * Subclassing captures JsonObject as a concrete type for Gson's reflective TypeToken lookup.
 */
package tech.evmeto.tensor.flutter

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken: TypeToken<JsonObject>()
