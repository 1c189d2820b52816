/*
 * Holds a user's profile fields as a data class, so equality, hashing and copy cover every
 * property. Only avatarUrl, id and login are non-null with no default and must be passed; every
 * other field is nullable and defaults to null, so NetworkUserDetails(avatarUrl = a, id = 1, login
 * = l) is valid.
 */
package com.ralrito.template.data.network.model

data class NetworkUserDetails(
    val avatarUrl: String,
    val bio: String? = null,
    val blog: String? = null,
    val company: String? = null,
    val createdAt: String? = null,
    val email: String? = null,
    val eventsUrl: String? = null,
    val followers: Int? = null,
    val followersUrl: String? = null,
    val following: Int? = null,
    val followingUrl: String? = null,
    val gistsUrl: String? = null,
    val gravatarId: String? = null,
    val hireable: Boolean? = null,
    val htmlUrl: String? = null,
    val id: Int,
    val location: String? = null,
    val login: String,
    val name: String? = null,
    val nodeId: String? = null,
    val organizationsUrl: String? = null,
    val publicGists: Int? = null,
    val publicRepos: Int? = null,
    val receivedEventsUrl: String? = null,
    val reposUrl: String? = null,
    val siteAdmin: Boolean? = null,
    val starredUrl: String? = null,
    val subscriptionsUrl: String? = null,
    val twitterUsername: String? = null,
    val type: String? = null,
    val updatedAt: String? = null,
    val url: String? = null
)
