/* Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker), not served by any registry: written from this app's callers. */
package cn.aigestudio.datepicker.cons;

/** SINGLE: a tap picks one date and reports it. */
public enum DPMode {
    SINGLE
}
