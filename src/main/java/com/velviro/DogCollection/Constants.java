/*
 * Declares an empty final class with no members.
 */
package com.velviro.DogCollection;

public final class Constants {

}
