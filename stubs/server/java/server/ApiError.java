// Replacement backend: a refused request; the router answers it as BaseInfo {statusCode, message}.
package server;

public class ApiError extends RuntimeException {
    /** BaseInfo.isSuccess treats 702 as an expired session (clears the token, opens login). */
    public static final int SESSION = 702;
    public static final int REFUSED = 400;

    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    public ApiError(String message) {
        this(REFUSED, message);
    }
}
