/*
 * The outcome of a write that returns no value (EventPersonRepository.updateProfile): the write
 * runs at once; await suspends until it is done and throws its failure.
 */
package async

interface Completion {
    suspend fun await()
}
