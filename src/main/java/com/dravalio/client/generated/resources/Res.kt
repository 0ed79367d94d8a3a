/*
 * Resolves resource paths under one fixed packaged folder, adding that folder as a prefix before
 * passing each path to the Compose resources library.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri
import java.net.URISyntaxException

@OptIn(InternalResourceApi::class)
object Res {
  /**
   * Suspends while reading, and "x.png" becomes
   * composeResources/com.dravalio.client.generated.resources/x.png.
   */
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.dravalio.client.generated.resources/$path")

  @Throws(URISyntaxException::class)
  public fun getUri(path: String): String = getResourceUri("composeResources/com.dravalio.client.generated.resources/$path")

  public object drawable

  public object font

  public object string

  public object plurals

  public object array
}
