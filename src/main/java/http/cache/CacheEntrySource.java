/*
 * Source over a cache entry's data. On its first close it decrements the entry's openCount under
 * the cache's lock, and it removes the entry once no readers remain and the entry is marked
 * zombie.
 */
package http.cache;

import stream.DataSource;
import stream.DelegatingSource;

public final class CacheEntrySource extends DelegatingSource {
    public boolean closed;
    public final DiskLruCache.Entry entry;
    public final DataSource source;

    public CacheEntrySource(final DiskLruCache.Entry entry, final DataSource source, final DataSource delegate) {
        super(delegate);
        this.entry = entry;
        this.source = source;
    }

    @Override
    public void close() {
        super.close();
        // The delegate is closed on every call, but this flag stops a repeated close from
        // decrementing the count twice.
        if (!this.closed) {
            this.closed = true;
            synchronized (this.entry.cache) {
                final DiskLruCache.Entry entry = this.entry;
                entry.openCount -= 1;
                if (entry.openCount == 0 && entry.zombie) {
                    entry.cache.removeEntry(entry);
                }
            }
        }
    }
}
