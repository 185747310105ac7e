package de.fenrorel.catalog.domain.exception;

public class SkuParsingFailedException extends RuntimeException {

    /**
     * Changing this breaks deserialization of instances written with the current value, so change
     * it only when the fields become incompatible.
     */
    private static final long serialVersionUID = -5264570468790367268L;

    /**
     * Constructs an <code>SkuParsingFailedException</code> with no
     * detail message.
     */
    public SkuParsingFailedException() {
        super();
    }

    /**
     * Constructs an <code>SkuParsingFailedException</code> with the
     * specified detail message.
     *
     * @param s the detail message.
     */
    public SkuParsingFailedException(final String s) {
        super(s);
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause.
     *
     * <p>
     * Note that the detail message associated with {@code cause} is
     * <i>not</i> automatically incorporated in this exception's detail
     * message.
     *
     * @param message the detail message (which is saved for later retrieval
     *            by the {@link #getMessage()} method).
     * @param cause the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public SkuParsingFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt>
     * (which typically contains the class and detail message of <tt>cause</tt>).
     * This constructor is useful for exceptions that are little more than
     * wrappers for other throwables (for example, {@link
     * java.security.PrivilegedActionException}).
     *
     * @param cause the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public SkuParsingFailedException(final Throwable cause) {
        super(cause);
    }
}
