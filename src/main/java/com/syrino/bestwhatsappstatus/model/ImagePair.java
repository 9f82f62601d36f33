package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Gujarati_cat; its two values are held as in NamePair.
 */
public class ImagePair extends NamePair {
}
