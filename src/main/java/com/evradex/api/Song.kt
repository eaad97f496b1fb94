/*
 * Builds a serializable song record from a JSON object and writes it back out as a JSON string.
 * The constructor reads five required text fields and seven optional link fields. A missing
 * required field becomes an empty string, and a missing optional one becomes null. toJson writes
 * the same keys the constructor reads. The required keys are always written, while a null optional
 * is left out, so it reads back as null.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class Song(json: JSONObject) : Serializable {
  val id: String
  val file: String
  val title: String
  val artist: String
  val artwork: String
  val titleLink: String?
  val artistLink: String?
  val itunesUrl: String?
  val spotifyUrl: String?
  val amazonUrl: String?
  val playStoreUrl: String?
  val previewUrl: String?

  init {
    // A present key is read with getString; only a missing key takes the empty-string default.
    id = if (json.has("id")) json.getString("id") else ""
    file = if (json.has("file")) json.getString("file") else ""
    title = if (json.has("title")) json.getString("title") else ""
    artist = if (json.has("artist")) json.getString("artist") else ""
    artwork = if (json.has("artwork")) json.getString("artwork") else ""
    // Optional links stay null rather than empty, which is what lets toJson tell them apart and
    // skip them.
    titleLink = if (json.has("titleLink")) json.getString("titleLink") else null
    artistLink = if (json.has("artistLink")) json.getString("artistLink") else null
    itunesUrl = if (json.has("itunesUrl")) json.getString("itunesUrl") else null
    spotifyUrl = if (json.has("spotifyUrl")) json.getString("spotifyUrl") else null
    amazonUrl = if (json.has("amazonUrl")) json.getString("amazonUrl") else null
    playStoreUrl = if (json.has("playStoreUrl")) json.getString("playStoreUrl") else null
    previewUrl = if (json.has("previewUrl")) json.getString("previewUrl") else null
  }

  /**
   * Writes each field as a key, a colon, a quoted value and a trailing comma, where
   * JSONObject.quote adds the quotes and escapes special characters. It then trims the last comma
   * and closes the brace. For a song with only id 7 the result is
   * {"id":"7","file":"","title":"","artist":"","artwork":""}.
   */
  fun toJson(): String {
    val result = StringBuilder("{")
    
    result.append(("\"id\""))
    result.append(':')
    result.append((JSONObject.quote(id)))
    result.append(',')
    
    result.append(("\"file\""))
    result.append(':')
    result.append((JSONObject.quote(file)))
    result.append(',')
    
    result.append(("\"title\""))
    result.append(':')
    result.append((JSONObject.quote(title)))
    result.append(',')
    
    result.append(("\"artist\""))
    result.append(':')
    result.append((JSONObject.quote(artist)))
    result.append(',')
    
    result.append(("\"artwork\""))
    result.append(':')
    result.append((JSONObject.quote(artwork)))
    result.append(',')
    
    if (titleLink != null) {
    result.append(("\"titleLink\""))
    result.append(':')
    result.append((JSONObject.quote(titleLink)))
    result.append(',') }
    
    if (artistLink != null) {
    result.append(("\"artistLink\""))
    result.append(':')
    result.append((JSONObject.quote(artistLink)))
    result.append(',') }
    
    if (itunesUrl != null) {
    result.append(("\"itunesUrl\""))
    result.append(':')
    result.append((JSONObject.quote(itunesUrl)))
    result.append(',') }
    
    if (spotifyUrl != null) {
    result.append(("\"spotifyUrl\""))
    result.append(':')
    result.append((JSONObject.quote(spotifyUrl)))
    result.append(',') }
    
    if (amazonUrl != null) {
    result.append(("\"amazonUrl\""))
    result.append(':')
    result.append((JSONObject.quote(amazonUrl)))
    result.append(',') }
    
    if (playStoreUrl != null) {
    result.append(("\"playStoreUrl\""))
    result.append(':')
    result.append((JSONObject.quote(playStoreUrl)))
    result.append(',') }
    
    if (previewUrl != null) {
    result.append(("\"previewUrl\""))
    result.append(':')
    result.append((JSONObject.quote(previewUrl)))
    result.append(',') }
    
    // Removes the comma after the last field; had only the opening brace been written, it would
    // remove that instead and the next line would return {}.
    val str = result.toString().dropLast(1)

    return if (str.isEmpty()) "{}" else "$str}"
  }
}
