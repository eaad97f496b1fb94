// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.extractor (exoplayer-core): the container formats
// a progressive source can read. The stand-in player reads nothing.
package com.google.android.exoplayer2.extractor

interface ExtractorsFactory

class DefaultExtractorsFactory : ExtractorsFactory
