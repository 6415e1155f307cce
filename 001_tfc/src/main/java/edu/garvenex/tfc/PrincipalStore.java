/*
 * Holds one Principal per thread; get returns null on a thread that never called set.
 */
package edu.garvenex.tfc;

import java.security.Principal;

public final class PrincipalStore {

    private static final ThreadLocal store = new ThreadLocal();

    public static Principal get()
    {
        return (Principal) store.get();
    }

    public static void set(Principal principal)
    {
        store.set(principal);
    }
}
