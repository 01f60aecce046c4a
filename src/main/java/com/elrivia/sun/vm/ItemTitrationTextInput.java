/*
 * Checks a titration dose typed into a text field when the field loses focus, for prescription
 * question types only. It finds the selected drug specification, converts mass units when needed,
 * and checks that the dose is a multiple of half a tablet or of one whole capsule. When the dose
 * fails, it shows an error string and clears isSlice or isCapsule. setEditText attaches the stored
 * focus listener to an EditText, and the error setters notify so the error view updates.
 */
package com.elrivia.sun.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.model.EditPrescriptionModel;

import java.math.BigDecimal;

public class ItemTitrationTextInput extends ItemTextInput2 {

    private View.OnFocusChangeListener onFocusChangeListener;


    /**
     * Error text and its visibility, both set during the blur check.
     */
    private String errorString;
    private boolean error_visible;

    /**
     * drug_info supplies the specification list that the blur check searches, and it is read
     * whenever that lookup runs.
     */
    public DrugInfo drug_info;
    public String questionType;
    public ItemRadioDialog drug_specification;
    public ItemRadioDialog unit;
    /**
     * Report whether the last blur check passed for tablets and for capsules. Both start as true.
     */
    public boolean isSlice = true;
    public boolean isCapsule = true;

    /**
     * Runs only when questionType is set and PrescriptionHandler marks it as a prescription or a
     * patient prescription. Gaining focus only hides the error, and losing focus runs the check.
     * The error goes to the item argument, but isSlice and isCapsule are set on this object.
     */
    public void OnFocusChange(boolean hasFocus, ItemTitrationTextInput item, ItemRadioDialog drug_specification,
                              ItemRadioDialog drug_unit) {
        if (null != questionType) {
            if(PrescriptionHandler.isPrescription(questionType) || PrescriptionHandler.isPartientPrescription(questionType)) {
                if (hasFocus) {
                    item.setError_visible(false);
                } else {

                    // Both flags reset to true on each blur, so a shape or unit with no check
                    // counts as valid.
                    isSlice = true;
                    isCapsule = true;

                    DrugSpecification specification = null;
                    // The spec is looked up only if the spec dialog is visible or the question is
                    // a patient prescription. Otherwise it stays null and no check runs.
                    if ((drug_specification.isVisible() || PrescriptionHandler.isPartientPrescription(questionType))) {
                        if (drug_info.getNorm() != null && drug_info.getNorm().size() > 0)
                            for (int i = 0; i < drug_info.getNorm().size(); i++) {
                                specification = drug_info.getNorm().get(i);
                                // Matches the spec text selected in the dialog. Each miss resets
                                // specification, so the loop ends with null when nothing matches.
                                if (drug_specification.getSelectedItemText().equals(specification.spec)) {
                                    break;
                                } else {
                                    specification = null;
                                }
                            }
                    }

                    String unitText = drug_unit.getSelectedItemText();

                    // Gram, milligram and microgram are mass units, so the dose must be converted
                    // and divided by the spec amount. Any other unit is taken as a count of pieces
                    // and checked directly.
                    if (unitText.equals("克") || unitText.equals("毫克")
                            || unitText.equals("微克")) {
                        if (null != specification) {
                            double result = 0;
                            // An unparsable or zero result returns early, leaving the flags true
                            // and the error state unchanged.
                            try {
                                result = Double.parseDouble(item.getResult());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (result == 0)
                                return;

                            // The amount is converted only when the spec's unit is also a mass
                            // unit. Otherwise nothing is checked.
                            if (specification.units.equals("克")
                                    || specification.units.equals("毫克")
                                    || specification.units.equals("微克")) {

                                String num = EditPrescriptionModel.UnitConversion(
                                        item.getResult(), unitText,
                                        specification.units);

                                if (!TextUtils.isEmpty(specification.getShape()) && specification.getShape().equals("片")) {
                                    BigDecimal multiplier = new BigDecimal("0.5");
                                    // Dose over spec amount gives the tablet count, rounded up at
                                    // two decimals. 375 mg over a 250 mg tablet gives 1.50, which
                                    // has remainder 0 by 0.5 and passes. 300 mg gives 1.20, which
                                    // leaves 0.20 and shows the half-tablet error. Rounding up
                                    // turns 1/3 into 0.34, so that dose fails too.
                                    BigDecimal num1 = new BigDecimal(num).divide(new BigDecimal(specification.specification),
                                            2,
                                            BigDecimal.ROUND_UP);

                                    // Element 1 of divideAndRemainder is the remainder, so a
                                    // non-zero value means the count is not a multiple of the
                                    // step.
                                    if (num1.divideAndRemainder(multiplier)[1].floatValue() != 0) {
                                        item.setErrorString("非整/半粒，建议修改");
                                        item.setError_visible(true);
                                        isSlice = false;
                                    } else {
                                        item.setError_visible(false);
                                        isSlice = true;
                                    }
                                }else  if (!TextUtils.isEmpty(specification.getShape()) && specification.getShape().equals("胶囊")) {
                                    BigDecimal multiplier = BigDecimal.ONE;
                                    // Capsules use a step of one, so only whole counts pass. 500
                                    // mg over 250 mg gives 2.00 and passes, and 375 mg gives 1.50
                                    // and fails.
                                    BigDecimal num1 = new BigDecimal(num).divide(new BigDecimal(specification.specification),
                                            2,
                                            BigDecimal.ROUND_UP);

                                    if (num1.divideAndRemainder(multiplier)[1].floatValue() != 0) {
                                        item.setErrorString("非整粒，建议修改");
                                        item.setError_visible(true);
                                        isCapsule = false;
                                    } else {
                                        item.setError_visible(false);
                                        isCapsule = true;
                                    }
                                }
                            }
                        }
                    } else {
                        // For other units the typed number is already a piece count, so it is
                        // checked against the step with no conversion. An unparsable value returns
                        // before any flag or error changes.
                        if (!TextUtils.isEmpty(item.getResult()) && specification != null) {
                            BigDecimal amount;
                            try {
                                amount = new BigDecimal(item.getResult());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                return;
                            }
                            if(!TextUtils.isEmpty(specification.getShape()) && specification.getShape().equals("片")) {
                                BigDecimal multiplier = new BigDecimal("0.5");
                                // 2.5 tablets leaves remainder 0 and passes, and 2.3 leaves 0.3
                                // and shows the half-tablet error.
                                if (amount.divideAndRemainder(multiplier)[1].floatValue() != 0) {
                                    item.setErrorString("非整/半粒，建议修改");
                                    item.setError_visible(true);
                                    isSlice = false;
                                } else {
                                    item.setError_visible(false);
                                    isSlice = true;
                                }
                            }else if(!TextUtils.isEmpty(specification.getShape()) && specification.getShape().equals("胶囊")){
                                BigDecimal multiplier = BigDecimal.ONE;
                                // 3 capsules passes, and 1.5 leaves 0.5 and fails.
                                if (amount.divideAndRemainder(multiplier)[1].floatValue() != 0) {
                                    item.setErrorString("非整粒，建议修改");
                                    item.setError_visible(true);
                                    isCapsule = false;
                                } else {
                                    item.setError_visible(false);
                                    isCapsule = true;
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean getError_visible() {
        return error_visible;
    }

    /**
     * Sets the listener only if one was stored, so otherwise the EditText keeps whatever listener
     * it had. The return value is always 0.
     */
    public int setEditText(EditText editText) {
        if(onFocusChangeListener != null)
            editText.setOnFocusChangeListener(onFocusChangeListener);
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public ItemTitrationTextInput(int layoutId, String title, String hint) {
        super(layoutId, title,hint);
    }

    //===================================set===========================================


    public void setErrorString(String errorString) {
        // Both error setters call notifyChange so bound views refresh the message and its
        // visibility.
        this.errorString = errorString;
        notifyChange();
    }

    public void setError_visible(boolean error_visible) {
        this.error_visible = error_visible;
        notifyChange();
    }


    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

}
