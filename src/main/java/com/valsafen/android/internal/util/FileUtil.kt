/*
 * Wraps java.io.File operations for recursive deletion, for listing the subdirectories or plain
 * files directly inside a path, and for writing bytes to a file. Deletion removes children
 * depth-first before each parent, and a write logs an IOException instead of throwing it.
 */
package com.valsafen.android.internal.util

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * General purpose file utility methods
 *
 */

internal object FileUtil {

    /**
     * Recursively delete a file or directory
     *
     * @param fileOrDirectory
     * file to delete
     */

    private fun deleteRecursive(fileOrDirectory: File) {
        // list() returns null for a plain file or an unreadable directory, so recursion stops
        // there and only delete() runs.
        fileOrDirectory.list()?.forEach {
            deleteRecursive(File(fileOrDirectory, it))
        }
        // The boolean result of delete() is not checked.
        fileOrDirectory.delete()
    }

    /**
     * Convenience function for determining if a file is a directory
     *
     * @param file
     * file to check if directory
     */

    private fun isDirectory(file: File): Boolean = file.isDirectory

    /**
     * Convenience function for determining if a file is a File
     *
     * @param file
     * file to check if File object
     */

    private fun isFile(file: File): Boolean = file.isFile

    /**
     * Delete a directory by recursively iterating
     *
     * @param file
     * directory to delete
     */

    fun deleteDirectory(file: File) {
        deleteRecursive(file)
        file.delete()
    }

    /**
     * Helper function to get directories from a path
     *
     * @param path
     * path to list directories
     *
     * @return array of File - list of directory objects
     */

    fun getDirectories(path: String): Array<File>? = with(File(path)) {
        // A missing path gives null; listFiles also gives null when the path is not a directory,
        // and the filter keeps only direct children.
        return if (!this.exists()) null else this.listFiles(::isDirectory)
    }

    /**
     * Helper function to get Files from a path
     *
     * @param path
     * path to list files
     *
     * @return array of File - list of File objects
     */

    fun getFiles(path: String): Array<File>? = with(File(path)) {
        return if (!this.exists()) null else this.listFiles(::isFile)
    }

    /**
     * Write byte array data to supplied file
     *
     * @param file
     * destination file to create or append
     * @param data
     * data to write to file
     * @param append
     * append to file if file already exists
     */

    fun write(file: File, data: ByteArray, append: Boolean) {
        try {
            // use closes the stream even when write throws; with append false an existing file is
            // truncated.
            FileOutputStream(file, append).use { fos -> fos.write(data) }
        } catch (e: IOException) {
            // The exception is not rethrown, and it is logged only when the FileUtil tag is
            // enabled.
            if (Logger.isTagEnabled("FileUtil")) {
                val msg = "IOException writing to file: ${file.path} | message: ${e.message}"
                Log.e("FileUtil", msg)
                Logger.dispatchLog(Log.ERROR, "FileUtil", msg)
            }
        }
    }

}
