/*
 * Base for array-backed queues that reach elements through Unsafe byte offsets rather than array
 * indexing. The static block derives the element shift from the JVM reference size, and the
 * constructor sizes a padded power-of-two array. a and b turn a running long index into a slot
 * offset by masking and shifting. Subclasses read slots with g (volatile) and write them with h
 * (ordered), and treat a null slot as empty.
 */
package rx.internal.util.unsafe;

import java.util.Iterator;

import sun.misc.Unsafe;

public abstract class a_2<E> extends b_2<E>
{
    // extra shift applied to element offsets, read from the "sparse.shift" system property
    protected static final int c = Integer.getInteger("sparse.shift", 0);
    // shift turning an element index into a byte offset
    private final static int e;
    // byte offset of the first used slot, past the leading padding
    private final static long d;
    static
    {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        // Only 4- and 8-byte references are handled; any other scale makes class initialization
        // fail.
        final int scale = unsafe.arrayIndexScale(Object[].class);
        if (4 == scale)
        {
            e = 2 + c;
        }
        else if (8 == scale)
        {
            e = 3 + c;
        }
        else
        {
            throw new IllegalStateException("Unknown pointer size");
        }
        // Shifting by e - c skips exactly 32 references whatever c is; with 4-byte references that
        // puts d at the base offset plus 128.
        d = unsafe.arrayBaseOffset(Object[].class) + (32 << e - c);
    }
    // index mask, capacity - 1
    protected final long a;
    protected final E[] b;
    public a_2(int capacity)
    {
        // Masking with a only wraps correctly because the length is a power of two: a requested 16
        // gives mask 15.
        int actualCapacity = Pow2.roundToPowerOfTwo(capacity);
        a = actualCapacity - 1;
        // pad the array with 32 empty slots on either end
        b = (E[]) new Object[(actualCapacity << c) + 64];
    }
    protected final long a(long index)
    {
        return b(index, a);
    }
    protected final long b(long index, long mask)
    {
        // The running index never wraps itself, only its masked value does: with mask 7, c = 0 and
        // 4-byte references, index 13 lands in slot 5 at d + 20.
        return d + ((index & mask) << e);
    }
    @Override
    public void clear()
    {
        // The loop ends only when poll finds nothing and isEmpty agrees, and clear consumes
        // through poll, so it belongs on the consumer side.
        while (poll() != null || !isEmpty())
        {
            
        }
    }
    protected final E f(long offset)
    {
        return g(b, offset);
    }
    @SuppressWarnings("unchecked")
    protected final E g(E[] buffer, long offset)
    {
        return (E) UnsafeAccess.UNSAFE.getObjectVolatile(buffer, offset);
    }
    
    protected final void h(E[] buffer, long offset, E e)
    {
        // The ordered store is not reordered with earlier stores, so a slot written here is filled
        // before any index published afterwards.
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, e);
    }
    @Override
    public Iterator<E> iterator()
    {
        throw new UnsupportedOperationException();
    }
}
