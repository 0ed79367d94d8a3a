package com.dravalio.client.sound

/**
 * One sound cue. Each kind owns a folder of recordings (`sounds/<folder>/1..n.ogg`);
 * [SoundCues] decides which kind a moment gets.
 */
enum class SoundKind {
    /**
     * Declaration order is cue priority in SoundCues. Each name, lowercased, is also the asset
     * folder, so renaming or reordering changes behaviour.
     */
    GAME_WON,
    BATTLE,
    HERO,
    YOUR_MOVE,
    BUILDING,
    TRADE,
    CHAT;

    /** Folder name under `sounds/` in the assets. */
    val folder: String get() = name.lowercase()
}
