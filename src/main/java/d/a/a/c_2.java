package d.a.a;

public final class c_2 {
    /**
     * Throws IllegalArgumentException unless a non-zero resource ID or a non-null value is given.
     */
    public static final void a(String method, Object value, Integer resourceId) {
        g.d.b.i_2.b(method, "method");
        if ((resourceId == null || resourceId.intValue() == 0) && value == null) {
            throw new IllegalArgumentException(method + ": You must specify a resource ID or literal value");
        }
    }
}
