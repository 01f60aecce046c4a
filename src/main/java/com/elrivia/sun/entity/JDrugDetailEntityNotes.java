/*
 * Display settings for a drug note: the note text, a color name, and color codes for the text and
 * its background. Jackson fills them through snake_case @JsonProperty names, and callers use the
 * camelCase getters and setters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JDrugDetailEntityNotes {
  
  @JsonProperty("notes_background_color_code")
  private String notesBackgroundColorCode;
  @JsonProperty("notes_color")
  private String notesColor;
  @JsonProperty("notes_color_code")
  private String notesColorCode;
  @JsonProperty("notes_text")
  private String notesText;
  
  public JDrugDetailEntityNotes() {
  }
  
  public String getNotesBackgroundColorCode() {
    return this.notesBackgroundColorCode;
  }
  
  public String getNotesColor() {
    return this.notesColor;
  }
  
  public String getNotesColorCode() {
    return this.notesColorCode;
  }
  
  /**
   * Never returns null: a missing notes_text gives "", so callers can call length() on the result
   * without a null check. The other getters can return null.
   */
  public String getNotesText() {
    return this.notesText != null?this.notesText:"";
  }
  
  public void setNotesBackgroundColorCode(String notesBackgroundColorCode) {
    this.notesBackgroundColorCode = notesBackgroundColorCode;
  }
  
  public void setNotesColor(String notesColor) {
    this.notesColor = notesColor;
  }
  
  public void setNotesColorCode(String notesColorCode) {
    this.notesColorCode = notesColorCode;
  }
  
  /**
   * Stores null as given; the getter still turns it into "" on read.
   */
  public void setNotesText(String notesText) {
    this.notesText = notesText;
  }
  
}
