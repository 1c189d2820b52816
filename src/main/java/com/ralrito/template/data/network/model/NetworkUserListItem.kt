/*
 * Describes one user entry from a JSON list response, decoded by Moshi into an immutable value
 * whose properties mirror the payload, with snake_case keys mapped to camelCase names.
 */
package com.ralrito.template.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires every key: no property is nullable or has a default, so a missing
 * or null field fails the parse.
 */
@JsonClass(generateAdapter = true)
data class NetworkUserListItem(
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "events_url") val eventsUrl: String,
    @Json(name = "followers_url") val followersUrl: String,
    @Json(name = "following_url") val followingUrl: String,
    @Json(name = "gists_url") val gistsUrl: String,
    @Json(name = "gravatar_id") val gravatarId: String,
    @Json(name = "html_url") val htmlUrl: String,
    val id: Int,
    val login: String,
    @Json(name = "node_id") val nodeId: String,
    @Json(name = "organizations_url") val organizationsUrl: String,
    @Json(name = "received_events_url") val receivedEventsUrl: String,
    @Json(name = "repos_url") val reposUrl: String,
    @Json(name = "site_admin") val siteAdmin: Boolean,
    @Json(name = "starred_url") val starredUrl: String,
    @Json(name = "subscriptions_url") val subscriptionsUrl: String,
    val type: String,
    val url: String
)
