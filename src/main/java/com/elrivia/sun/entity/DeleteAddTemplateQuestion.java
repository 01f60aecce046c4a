package com.elrivia.sun.entity;

import java.util.List;

/**
 * Body of adding questions to, or deleting them from, a template.
 */
public class DeleteAddTemplateQuestion {
    public long template_id;
    public List<Long> question_id;
}
