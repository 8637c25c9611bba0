/*
 * Has no properties, so a body with any keys decodes only if the Json ignores unknown keys.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
class ForgotResponse
