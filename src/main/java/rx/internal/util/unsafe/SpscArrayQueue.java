/*
 * Bounded queue for one producer thread and one consumer thread on a_2's padded slot array. offer
 * fills the slot at producerIndex, then publishes the incremented index with an ordered store.
 * poll reads the slot at consumerIndex, nulls it, then publishes its own index. Each side decides
 * from the slot's null state, not the index gap; size and isEmpty compare volatile reads of both
 * indices.
 */
package rx.internal.util.unsafe;

public final class SpscArrayQueue<E> extends j_2<E>
{
    public SpscArrayQueue(int capacity)
    {
        super(capacity);
    }

    private long lvConsumerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, g_2.i);
    }

    private long lvProducerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, k_2.h);
    }

    private void soConsumerIndex(long newValue)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, g_2.i, newValue);
    }

    private void soProducerIndex(long newValue)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, k_2.h, newValue);
    }

    @Override
    public boolean isEmpty()
    {
        return lvProducerIndex() == lvConsumerIndex();
    }

    @Override
    public boolean offer(E e)
    {
        if (null == e)
        {
            throw new NullPointerException("null elements not allowed");
        }

        E[] buffer = this.b;
        // The producer reads its own index with a plain read and publishes it only through
        // soProducerIndex.
        long index = producerIndex;
        long offset = a(index);
        if (null != g(buffer, offset)) // slot still taken: the queue is full
        {
            return false;
        }
        else
        {
            // The element is stored before the index advances, so a reader of the index never
            // meets an unfilled slot; with capacity 4, index 4 reuses slot 0, which poll must have
            // nulled first.
            h(buffer, offset, e);
            index++;
            soProducerIndex(index);
            return true;
        }
    }

    @Override
    public E peek()
    {
        // Returns null when the slot at the consumer index is empty, without moving the index.
        return f(a(consumerIndex));
    }

    @Override
    public E poll()
    {
        long index = consumerIndex;
        long offset = a(index);
        E[] buffer = this.b;
        E e = g(buffer, offset);
        // A null slot is the only emptiness test here; the producer index is not read.
        if (null == e)
        {
            return null;
        }
        else
        {
            // Nulling the slot is what lets offer's null check accept that slot on the next lap.
            h(buffer, offset, null);
            index++;
            soConsumerIndex(index);
            return e;
        }
    }

    @Override
    public int size()
    {
        /*
         * Re-read the consumer index until it is the same before and after the producer index
         * was read, so the difference is taken from a consistent pair.
         */
        long before;
        long after = lvConsumerIndex();
        while (true)
        {
            before = after;
            long currentProducerIndex = lvProducerIndex();
            after = lvConsumerIndex();
            if (before == after)
            {
                // The difference is narrowed to int.
                return (int) (currentProducerIndex - after);
            }
        }
    }
}
