package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Tamil_cat; its two values are held as in NamePair.
 */
public class CaptionPair extends NamePair {
}
