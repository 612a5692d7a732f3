package com.cydetor.drawing;

/**
 * The catalogue type that Data implements. Its contents are read through AppData.
 */
public interface IData {
}
