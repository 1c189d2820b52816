/*
 * Declares an abstract database type adding nothing beyond BaseDatabase.
 */
package com.ralrito.template.data.database

import storage.BaseDatabase

abstract class UsersDatabase : BaseDatabase()
