/*
 * Groups four empty marker interfaces that name header, item, footer and empty view types.
 */
package me.talnelin.util;

public final class Contracts
{
    public interface ViewTypeHeader { }
    public interface ViewTypeItem { }
    public interface ViewTypeFooter { }
    public interface ViewTypeEmpty { }
}
