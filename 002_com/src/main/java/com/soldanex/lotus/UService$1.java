/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.soldanex.lotus;

class UService$1 {}
