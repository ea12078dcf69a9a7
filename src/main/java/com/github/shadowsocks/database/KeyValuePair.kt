/*
 * Defines a Room entity that stores one typed value per string key as a byte blob, with a numeric
 * tag saying how to decode it. Each setter encodes its value with ByteBuffer's default big-endian
 * order, sets the tag, and returns the object for chaining. Each getter returns null unless the
 * tag matches its type. The nested DAO reads, replaces and deletes rows by key.
 */
package com.github.shadowsocks.database

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

@Entity
class KeyValuePair {
    /**
     * These tags are persisted in the type column, so existing rows decode correctly only while
     * the numbers stay unchanged.
     */
    companion object {
        const val NULL = 0
        const val BOOLEAN = 1
        const val FLOAT = 2
        @Deprecated("Use TYPE_LONG.")
        const val INT = 3
        const val LONG = 4
        const val STRING = 5
        const val STRING_SET = 6
    }

    @Dao
    interface KeyValueDao {
        /**
         * Returns null when no row has the key.
         */
        @Query("SELECT * FROM `KeyValuePair` WHERE `key` = :key")
        fun get(key: String): KeyValuePair?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(value: KeyValuePair): Long

        /**
         * Returns the number of rows removed, which is 0 when the key is absent.
         */
        @Query("DELETE FROM `KeyValuePair` WHERE `key` = :key")
        fun delete(key: String): Int
    }

    constructor()

    @Ignore
    constructor(key: String) {
        this.key = key
    }

    @PrimaryKey
    var key = ""

    var type = NULL

    var value = byteArrayOf()

    /**
     * Decodes with the platform default charset, matching setString's toByteArray.
     */
    val string get() = if (type == STRING) String(value) else null
    val float get() = if (type == FLOAT) ByteBuffer.wrap(value).float else null
    @Deprecated("Use long.", ReplaceWith("long"))
    val int get() = if (type == INT) ByteBuffer.wrap(value).int else null
    // Each entry is stored as a 4-byte length followed by its UTF-8 bytes.
    val stringSet: Set<String>?
        get() {
            if (type != STRING_SET) return null
            val raw = ByteBuffer.wrap(value)
            val collection = HashSet<String>()
            // Each pass reads a 4-byte length and then fills a new array of that size. An empty
            // blob yields an empty set, and duplicate entries collapse into one.
            while (raw.hasRemaining()) collection.add(String(ByteArray(raw.int).also(raw::get)))
            return collection
        }
    val long: Long?
        get() = when (type) {
            // Rows written with the INT tag are widened, so they still read through long.
            INT -> ByteBuffer.wrap(value).int.toLong()
            LONG -> ByteBuffer.wrap(value).long
            else -> null
        }
    /**
     * Any nonzero first byte reads as true.
     */
    val boolean get() = if (type == BOOLEAN) (ByteBuffer.wrap(value).get() != 0.toByte()) else null

    fun setBoolean(value: Boolean): KeyValuePair {
        type = BOOLEAN
        this.value = ByteBuffer.allocate(1).put((if (value) 1 else 0).toByte()).array()
        return this
    }

    @Deprecated("Use long.")
    fun setInt(value: Int): KeyValuePair {
        type = INT
        this.value = ByteBuffer.allocate(4).putInt(value).array()
        return this
    }

    fun setString(value: String): KeyValuePair {
        type = STRING
        this.value = value.toByteArray()
        return this
    }

    fun setFloat(value: Float): KeyValuePair {
        type = FLOAT
        this.value = ByteBuffer.allocate(4).putFloat(value).array()
        return this
    }

    fun setLong(value: Long): KeyValuePair {
        type = LONG
        this.value = ByteBuffer.allocate(8).putLong(value).array()
        return this
    }

    /**
     * Each entry is written as a 4-byte length followed by its bytes. For example, {"ab","c"}
     * produces 4+2+4+1 = 11 bytes, and an empty set produces an empty array.
     */
    fun setStringSet(value: Set<String>): KeyValuePair {
        type = STRING_SET
        this.value = ByteArrayOutputStream().apply {
            val byteBuffer = ByteBuffer.allocate(4)
            for (s in value) {
                // Rewinding lets the one 4-byte buffer be reused. putInt overwrites the previous
                // length, and array() returns the whole buffer.
                byteBuffer.rewind()
                val bytes = s.toByteArray()
                write(byteBuffer.putInt(bytes.size).array())
                write(bytes)
            }
        }.toByteArray()
        return this
    }
}
