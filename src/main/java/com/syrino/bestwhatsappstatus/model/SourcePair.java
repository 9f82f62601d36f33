package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Hindi_cat; its two values are held as in NamePair.
 */
public class SourcePair extends NamePair {
}
