package com.elrivia.sun.util;

/**
 * @Instruction The definition class of try
 */
public interface Try {

    /**
     * Callback with separate hooks for a successful and a failed outcome.
     */
    void success();
    void fail();
}
