package com.dravalio.client.i18n

/** What a refusal argument names. */
enum class ContentArgument { NATION, HERO_OR_WONDER, GOOD }
