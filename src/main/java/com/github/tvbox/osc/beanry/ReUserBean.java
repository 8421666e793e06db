/*
 * Empty class with no fields or methods of its own.
 */
package com.github.tvbox.osc.beanry;

public class ReUserBean {
}
