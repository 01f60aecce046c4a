package com.elrivia.sun.entity;

import java.util.List;

/**
 * Request body of the batch deletes: {"ids": [...]}.
 */
public class DeleteIds {
    public List<Long> ids;
}
