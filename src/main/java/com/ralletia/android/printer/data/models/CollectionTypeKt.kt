/*
 * Maps a CollectionType to a Collection, copying only _id, name and thumbnail.
 */
@file:JvmName("CollectionTypeKt")

package com.ralletia.android.printer.data.models

fun CollectionType.toCollection() = Collection(
    _id = _id,
    name = name,
    thumbnail = thumbnail
)
