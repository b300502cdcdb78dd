package io.agora.chat;

import java.util.HashMap;

/**
 * This class implements a LRU cache, which holds arbitrary sets of data, up to a maximum size.
 * Once the cache surpasses it's maximum size, the least recently used elements get evicted.
 *
 * @param <K> The type of the key
 * @param <V> The type of the value
 */
@Deprecated
class LRUCache<K, V> {

    /**
     * This HashMap holds the mapping of keys to entries in the LRU cache.
     */
    private HashMap<K, Node<K,V>> cache;
    /**
     * The linked list pointer to the least recently used node
     */
    private Node<K,V> leastRecentlyUsed;
    /**
     * The linked list pointer to the most recently used node
     */
    private Node<K,V> mostRecentlyUsed;
    /**
     * The current size of the cache
     */
    private int currentSize;
    /**
     * The maximum size of the cache
     */
    private int maxSize;

    /**
     * Creates a new LRUCache
     *
     * @param maxSize The maximum size of the cache; values below 2 are raised to 2
     */
    public LRUCache(int maxSize) {
    	if(maxSize <= 1) {
    		maxSize = 2;
    	}
        this.maxSize = maxSize;
        this.currentSize = 0;
        // The list starts with a placeholder node whose key is null, serving as both ends until
        // the first put replaces it.
        this.leastRecentlyUsed = this.mostRecentlyUsed = new Node<>(null, null, null, null);
        this.cache = new HashMap<>();
    }

    public void clear() {
        this.currentSize = 0;
        this.leastRecentlyUsed = this.mostRecentlyUsed = new Node<>(null, null, null, null);
        this.cache.clear();

    }

    /**
     * Checks whether the given key is contained in the cache
     *
     * @param cacheKey The key to be checked
     * @return Whether the key is contained in the cache
     */
    public boolean contains(K cacheKey) {
        return cache.containsKey(cacheKey);
    }

    /**
     * Retrieves the value mapped to the given key, null if it isn't contained in the cache
     *
     * @param cacheKey The key for which the value shall be returned
     * @return The retrieved value
     */
    public V get(K cacheKey) {
        Node<K,V> match = cache.get(cacheKey);
        if (match == null)
            return null;
        
        K k1 = match.key;
        K k2 = mostRecentlyUsed.key;
        // Both keys come from stored nodes, so reference comparison identifies the node; the tail
        // needs no relinking.
        if (k1 == k2)
            return mostRecentlyUsed.value;
        Node<K,V> n = match.next;
        Node<K,V> p = match.previous;
        // Match is not the tail here, so n is non-null and becomes the new head.
        if(k1 == leastRecentlyUsed.key) {
        	n.previous = null;
        	leastRecentlyUsed = n;
        }else if(k1 == k2) {
        	
        }else {
        	// Middle node: join its neighbours before moving it to the tail.
        	p.next = n;
        	n.previous = p;
        }
        // Append match at the tail, making it the most recently used.
        match.previous = mostRecentlyUsed;
        mostRecentlyUsed.next = match;
        mostRecentlyUsed = match;
        match.next = null;
        return match.value;
    }

    /**
     * Adds the given key-value mapping to the cache
     *
     * @param cacheKey The key to add to the cache
     * @param value    The value to add to the cache
     */
    @SuppressWarnings("unchecked")
    public void put(K cacheKey, V value) {

        // An existing key keeps its old value and its place in the order.
        if (cache.containsKey(cacheKey))
            return;

        Node<K,V> nd = new Node<K,V>(currentSize == 0 ? null : mostRecentlyUsed, null, cacheKey, value);
        if (currentSize == 0)
            leastRecentlyUsed = nd;
        else
            mostRecentlyUsed.next = nd;
        cache.put(cacheKey, nd);
        mostRecentlyUsed = nd;
        // At capacity the head is unlinked and its key dropped, so currentSize stays at maxSize.
        if(currentSize == maxSize) {
        	cache.remove(leastRecentlyUsed.key);
        	leastRecentlyUsed = leastRecentlyUsed.next;
        	leastRecentlyUsed.previous = null;
        }else
        	currentSize++;
       
    }

    /**
     * Removes a mapping from the cache
     *
     * @param cacheKey The key for the mapping to be removed
     */
    public void remove(K cacheKey) {
        Node<K,V> nd = cache.get(cacheKey);
        if (nd == null) {
            return;
        }
        cache.remove(cacheKey);
        // The size drops once the key is found, before the node is unlinked.
        currentSize--;

        K k = nd.key;
        // Removing the tail makes its predecessor the tail; if none remains, both ends become
        // null.
        if(k == mostRecentlyUsed.key) {
        	mostRecentlyUsed = mostRecentlyUsed.previous;
        	if(mostRecentlyUsed != null)
        		mostRecentlyUsed.next = null;
        	else 
        		leastRecentlyUsed = null;
        }else if(k == leastRecentlyUsed.key) {
        	leastRecentlyUsed = leastRecentlyUsed.next;
        	if(leastRecentlyUsed != null) 
        		leastRecentlyUsed.previous = null;
        	else 
        		mostRecentlyUsed = null;
        }else {
        	// Neither end, so both neighbours exist and are linked to each other.
        	Node<K,V> previous = nd.previous;
        	Node<K,V> next  = nd.next;

        	next.previous = previous;
        	previous.next = next;
        }     
    }
    
    /**
     * Doubly linked entry: previous points toward the least recently used end, next toward the
     * most recent.
     */
    public class Node<T,U>{
    	Node<T,U> previous;
    	Node<T,U> next;
    	T key;
    	U value;
    	
    	public Node(Node<T,U> _previous,Node<T,U> _next,T _key,U _value) {
    		previous = _previous;
    		next = _next;
    		key = _key;
    		value = _value;
    	}
    }

}
