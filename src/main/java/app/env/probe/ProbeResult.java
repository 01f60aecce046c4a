/*
 * Pairs an integer status code with an optional probe message.
 */
package app.env.probe;

public final class ProbeResult {
    public int code;
    public String message;

    public ProbeResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
