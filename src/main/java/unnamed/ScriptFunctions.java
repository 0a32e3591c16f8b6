/*
 * Maps a function name to a fresh ScriptFunction instance and invokes it for a ScriptCall. Names
 * are matched exactly and case-sensitively; a null, empty or unknown name gives null.
 */
package unnamed;

import android.text.TextUtils;

public class ScriptFunctions {
    public static ScriptFunction createFunction(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        switch (name) {
            case "modArray":
                return new ModArrayFunction();
            case "find":
                return new FindFunction();
            case "chunk":
                return new ChunkFunction();
            case "exist":
                return new ExistFunction();
            case "translate":
                return new TranslateFunction();
            case "isDigit":
                return new IsDigitFunction();
            default:
                return null;
        }
    }

    /**
     * A null call or an unmatched name yields null. Otherwise a new instance is created on every
     * call, and its a() receives null plus the value of call.a().
     */
    public static Object invokeFunction(ScriptCall call) {
        if (call == null) {
            return null;
        }
        ScriptFunction function = createFunction(call.b());
        if (function == null) {
            return null;
        }
        return function.a(null, call.a());
    }
}
