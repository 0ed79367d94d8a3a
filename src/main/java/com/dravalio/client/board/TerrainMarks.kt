package com.dravalio.client.board

import androidx.compose.ui.graphics.Path

/** Terrain artwork batched into two Paths: stroked outlines and fills. */
class TerrainMarks(val strokes: Path, val fills: Path)
