/*
 * Extends CommonImages with three cast-state image functions and a chromecast image property.
 */
package com.evradex.client.resources

public interface MobileImages : CommonImages {
    public fun castConnected(): Image

    public fun castConnecting(): Image

    public fun castNotConnected(): Image

    public val chromecast: Image
}
