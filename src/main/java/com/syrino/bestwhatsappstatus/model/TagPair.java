package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Punjabi_cat; its two values are held as in NamePair.
 */
public class TagPair extends NamePair {
}
