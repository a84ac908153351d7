/*
 * Declares an abstract Room database type that lists no DAO accessors of its own.
 */
package org.app.pipesdukan.data.local

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
