/*
 * Marker interface that declares no methods.
 */
package com.soldanex.lotus;

public interface IDocumentLibraryMover { }
