package com.dravalio.rules.model

/** Fails when [value] is blank. */
internal fun requireId(value: String) = require(value.isNotBlank()) { "An id must not be blank" }
