/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.lornenex.communicator.database.content;

public class Folder {
}
