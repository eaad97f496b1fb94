package com.evradex.client.resources

public interface MobileImages : CommonImages {
    public fun imageR0(): Image

    public fun imageT0(): Image

    public fun imageZ0(): Image

    public fun imageSmallZ(): Image
}
