package com.elrivia.sun.vm.drug;

import com.elrivia.sun.vm.list.BaseListItem;

/**
 * A renamed drug as a row of the rename dialog.
 */
public class DrugNameItem extends BaseListItem {
}
