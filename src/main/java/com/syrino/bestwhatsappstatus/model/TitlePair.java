package com.syrino.bestwhatsappstatus.model;

/**
 * One row of English_cat; its two values are held as in NamePair.
 */
public class TitlePair extends NamePair {
}
