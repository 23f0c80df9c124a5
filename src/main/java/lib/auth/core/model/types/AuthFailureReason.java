/*
 * Two reasons an authentication attempt can fail, listed in ordinal order.
 */
package lib.auth.core.model.types;

public enum AuthFailureReason {
    AUTHENTICATION_FAILED,
    LOCKED_OUT
}
