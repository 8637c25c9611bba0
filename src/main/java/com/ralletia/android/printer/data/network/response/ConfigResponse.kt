/*
 * Serializable wrapper whose only field, data, holds a nullable DataConfigResponse.
 */
package com.ralletia.android.printer.data.network.response

@kotlinx.serialization.Serializable
class ConfigResponse (val data: DataConfigResponse?)
