/*
 * Adds no members: a separate type with exactly the CommonImages set.
 */
package com.evradex.client.resources

public interface WebImages : CommonImages
