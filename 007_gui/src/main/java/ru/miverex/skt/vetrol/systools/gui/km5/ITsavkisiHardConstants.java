/*
 * Declares, as constants of one interface, the ID of the gwp.Tsavkisi class and forty-five
 * real-time data descriptors. Each descriptor is an ID string paired with an IDtoRtdataInfo built
 * by DtoRtdataInfo.create1. Every create1 call passes its ID, a DataType of EAtomicType FLOATING
 * or INTEGER, the same arguments true, true, false and 1, and an option set. That option set maps
 * "ts.Name" and "ts.Description" to STR_N_ and STR_D_ strings statically imported from
 * IVtResources. The data fall into seven CH channels, six NIVUS values, and four numbered groups
 * of eight values each. There are no methods and no mutable state; the descriptors are built once,
 * when the interface is initialized.
 */
package ru.miverex.skt.vetrol.systools.gui.km5;

import static ru.miverex.skt.vetrol.systools.gui.km5.IVtResources.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.DataType;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

/**
 * Константы, помогающие при разработке.
 */
public interface ITsavkisiHardConstants {

  /**
   * The class ID below is built from this prefix. Both are compile-time constants, so other
   * classes compile their string values in as literals, and code that uses them must be recompiled
   * after either one changes.
   */
  public static final String GWP_ID        = "gwp";
  /**
   * Concatenating two constants gives a constant expression, so this evaluates at compile time to
   * "gwp.Tsavkisi", that is "gwp" plus ".Tsavkisi".
   */
  public static final String CLSID_TSAVKISI = GWP_ID + ".Tsavkisi";

    /**
     * The field name ends in the letter O, while the ID string it holds, rtdCH0, ends in the digit
     * zero; code that matches IDs by text sees only the string.
     */
    public static final String       RTDID_CHO     = "rtdCH0";
    /**
     * Unlike the RTDID_ strings, which are constant variables and are read without initializing
     * the interface, reading any RTDINF_ field initializes the interface. Initialization runs
     * every create1 call below in declaration order. If any one of them throws, the interface
     * fails to initialize, and none of these descriptor fields can be read.
     */
    public static final IDtoRtdataInfo RTDINF_CHO  = DtoRtdataInfo.create1( //
        RTDID_CHO, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CHO, //
            "ts.Description", STR_D_CHO ) );
    /**
     * CH1 through CH6 repeat the CH0 pattern exactly; only the ID suffix and the STR_N_CHn and
     * STR_D_CHn pair change. A new channel needs a matching ID constant and its two resource
     * strings in IVtResources.
     */
    public static final String       RTDID_CH1     = "rtdCH1";
    public static final IDtoRtdataInfo RTDINF_CH1  = DtoRtdataInfo.create1( //
        RTDID_CH1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH1, //
            "ts.Description", STR_D_CH1 ) );
    public static final String       RTDID_CH2     = "rtdCH2";
    public static final IDtoRtdataInfo RTDINF_CH2  = DtoRtdataInfo.create1( //
        RTDID_CH2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH2, //
            "ts.Description", STR_D_CH2 ) );
    public static final String       RTDID_CH3     = "rtdCH3";
    public static final IDtoRtdataInfo RTDINF_CH3  = DtoRtdataInfo.create1( //
        RTDID_CH3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH3, //
            "ts.Description", STR_D_CH3 ) );
    /**
     * CH4 keeps the same FLOATING type and flag arguments as the other channels; the channel block
     * ends with CH6, giving seven channels numbered 0 to 6.
     */
    public static final String       RTDID_CH4     = "rtdCH4";
    public static final IDtoRtdataInfo RTDINF_CH4  = DtoRtdataInfo.create1( //
        RTDID_CH4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH4, //
            "ts.Description", STR_D_CH4 ) );
    public static final String       RTDID_CH5     = "rtdCH5";
    public static final IDtoRtdataInfo RTDINF_CH5  = DtoRtdataInfo.create1( //
        RTDID_CH5, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH5, //
            "ts.Description", STR_D_CH5 ) );
    public static final String       RTDID_CH6     = "rtdCH6";
    public static final IDtoRtdataInfo RTDINF_CH6  = DtoRtdataInfo.create1( //
        RTDID_CH6, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_CH6, //
            "ts.Description", STR_D_CH6 ) );
    /**
     * The six NIVUS values use FLOATING, like the CH channels. Their ID strings put an underscore
     * before the index, so rtdNIVUS_1 differs in shape from rtdCH1.
     */
    public static final String       RTDID_NIVUS_1     = "rtdNIVUS_1";
    /**
     * The option set arguments alternate key and value: "ts.Name" is paired with STR_N_NIVUS_1 and
     * "ts.Description" with STR_D_NIVUS_1. Dropping or swapping one argument would misalign every
     * pair after it.
     */
    public static final IDtoRtdataInfo RTDINF_NIVUS_1  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_1, //
            "ts.Description", STR_D_NIVUS_1 ) );
    public static final String       RTDID_NIVUS_2     = "rtdNIVUS_2";
    public static final IDtoRtdataInfo RTDINF_NIVUS_2  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_2, //
            "ts.Description", STR_D_NIVUS_2 ) );
    public static final String       RTDID_NIVUS_3     = "rtdNIVUS_3";
    public static final IDtoRtdataInfo RTDINF_NIVUS_3  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_3, //
            "ts.Description", STR_D_NIVUS_3 ) );
    public static final String       RTDID_NIVUS_4     = "rtdNIVUS_4";
    public static final IDtoRtdataInfo RTDINF_NIVUS_4  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_4, //
            "ts.Description", STR_D_NIVUS_4 ) );
    public static final String       RTDID_NIVUS_5     = "rtdNIVUS_5";
    public static final IDtoRtdataInfo RTDINF_NIVUS_5  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_5, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_5, //
            "ts.Description", STR_D_NIVUS_5 ) );
    /**
     * NIVUS_6 closes the NIVUS block, which is numbered 1 to 6, unlike the channel block, which
     * starts at 0.
     */
    public static final String       RTDID_NIVUS_6     = "rtdNIVUS_6";
    public static final IDtoRtdataInfo RTDINF_NIVUS_6  = DtoRtdataInfo.create1( //
        RTDID_NIVUS_6, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_NIVUS_6, //
            "ts.Description", STR_D_NIVUS_6 ) );
    /**
     * This begins the first of four numbered groups. Each group n, from 1 to 4, declares eight
     * values in the same order: rtdActiveVoltage n, rtdVoltagePh1_n to rtdVoltagePh3_n,
     * rtdPh1Module n to rtdPh3Module n, and rtdActivePwrKW n.
     */
    public static final String       RTDID_ACTIVE_VOLTAGE1     = "rtdActiveVoltage1";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_VOLTAGE1  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_VOLTAGE1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_VOLTAGE1, //
            "ts.Description", STR_D_ACTIVE_VOLTAGE1 ) );
    /**
     * The voltage IDs put the group index after an underscore: rtdVoltagePh1_1 carries Ph index 1
     * and group 1. The active voltage, module and kW IDs append the group index directly, as in
     * rtdPh1Module1.
     */
    public static final String       RTDID_VOLTAGE_PH1_1     = "rtdVoltagePh1_1";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH1_1  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH1_1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH1_1, //
            "ts.Description", STR_D_VOLTAGE_PH1_1 ) );
    public static final String       RTDID_VOLTAGE_PH2_1     = "rtdVoltagePh2_1";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH2_1  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH2_1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH2_1, //
            "ts.Description", STR_D_VOLTAGE_PH2_1 ) );
    public static final String       RTDID_VOLTAGE_PH3_1     = "rtdVoltagePh3_1";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH3_1  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH3_1, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH3_1, //
            "ts.Description", STR_D_VOLTAGE_PH3_1 ) );
    /**
     * From here to the group's kW value, the data type is INTEGER. Values stored under the three
     * module IDs and the kW ID are integer-typed, while the four voltage IDs of the same group are
     * FLOATING.
     */
    public static final String       RTDID_PH1_MODULE1     = "rtdPh1Module1";
    public static final IDtoRtdataInfo RTDINF_PH1_MODULE1  = DtoRtdataInfo.create1( //
        RTDID_PH1_MODULE1, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH1_MODULE1, //
            "ts.Description", STR_D_PH1_MODULE1 ) );
    public static final String       RTDID_PH2_MODULE1     = "rtdPh2Module1";
    public static final IDtoRtdataInfo RTDINF_PH2_MODULE1  = DtoRtdataInfo.create1( //
        RTDID_PH2_MODULE1, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH2_MODULE1, //
            "ts.Description", STR_D_PH2_MODULE1 ) );
    public static final String       RTDID_PH3_MODULE1     = "rtdPh3Module1";
    public static final IDtoRtdataInfo RTDINF_PH3_MODULE1  = DtoRtdataInfo.create1( //
        RTDID_PH3_MODULE1, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH3_MODULE1, //
            "ts.Description", STR_D_PH3_MODULE1 ) );
    /**
     * The kW value closes group 1 and is INTEGER like the modules before it. Each group therefore
     * has four FLOATING and four INTEGER descriptors.
     */
    public static final String       RTDID_ACTIVE_PWR_KW1     = "rtdActivePwrKW1";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_PWR_KW1  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_PWR_KW1, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_PWR_KW1, //
            "ts.Description", STR_D_ACTIVE_PWR_KW1 ) );
    /**
     * Group 2 starts here. It differs from group 1 only in the trailing index of the ID strings
     * and of the resource constant names, with the FLOATING and INTEGER split at the same
     * positions.
     */
    public static final String       RTDID_ACTIVE_VOLTAGE2     = "rtdActiveVoltage2";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_VOLTAGE2  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_VOLTAGE2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_VOLTAGE2, //
            "ts.Description", STR_D_ACTIVE_VOLTAGE2 ) );
    /**
     * Each RTDINF_ field passes the RTDID_ declared just before it as the first argument. A block
     * copied for a new value must rename both, or the descriptor carries the ID of the block it
     * was copied from.
     */
    public static final String       RTDID_VOLTAGE_PH1_2     = "rtdVoltagePh1_2";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH1_2  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH1_2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH1_2, //
            "ts.Description", STR_D_VOLTAGE_PH1_2 ) );
    public static final String       RTDID_VOLTAGE_PH2_2     = "rtdVoltagePh2_2";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH2_2  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH2_2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH2_2, //
            "ts.Description", STR_D_VOLTAGE_PH2_2 ) );
    public static final String       RTDID_VOLTAGE_PH3_2     = "rtdVoltagePh3_2";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH3_2  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH3_2, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH3_2, //
            "ts.Description", STR_D_VOLTAGE_PH3_2 ) );
    /**
     * The module values of group 2 are INTEGER, in the same positions as in group 1.
     */
    public static final String       RTDID_PH1_MODULE2     = "rtdPh1Module2";
    public static final IDtoRtdataInfo RTDINF_PH1_MODULE2  = DtoRtdataInfo.create1( //
        RTDID_PH1_MODULE2, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH1_MODULE2, //
            "ts.Description", STR_D_PH1_MODULE2 ) );
    public static final String       RTDID_PH2_MODULE2     = "rtdPh2Module2";
    public static final IDtoRtdataInfo RTDINF_PH2_MODULE2  = DtoRtdataInfo.create1( //
        RTDID_PH2_MODULE2, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH2_MODULE2, //
            "ts.Description", STR_D_PH2_MODULE2 ) );
    public static final String       RTDID_PH3_MODULE2     = "rtdPh3Module2";
    public static final IDtoRtdataInfo RTDINF_PH3_MODULE2  = DtoRtdataInfo.create1( //
        RTDID_PH3_MODULE2, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH3_MODULE2, //
            "ts.Description", STR_D_PH3_MODULE2 ) );
    /**
     * The INTEGER kW value ends group 2. Its ID, rtdActivePwrKW2, takes the same shape as
     * rtdActivePwrKW1 with only the last digit changed.
     */
    public static final String       RTDID_ACTIVE_PWR_KW2     = "rtdActivePwrKW2";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_PWR_KW2  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_PWR_KW2, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_PWR_KW2, //
            "ts.Description", STR_D_ACTIVE_PWR_KW2 ) );
    /**
     * Group 3 repeats the eight-value order. Its active voltage uses the option set keys "ts.Name"
     * and "ts.Description", paired with STR_N_ACTIVE_VOLTAGE3 and STR_D_ACTIVE_VOLTAGE3.
     */
    public static final String       RTDID_ACTIVE_VOLTAGE3     = "rtdActiveVoltage3";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_VOLTAGE3  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_VOLTAGE3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_VOLTAGE3, //
            "ts.Description", STR_D_ACTIVE_VOLTAGE3 ) );
    public static final String       RTDID_VOLTAGE_PH1_3     = "rtdVoltagePh1_3";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH1_3  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH1_3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH1_3, //
            "ts.Description", STR_D_VOLTAGE_PH1_3 ) );
    public static final String       RTDID_VOLTAGE_PH2_3     = "rtdVoltagePh2_3";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH2_3  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH2_3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH2_3, //
            "ts.Description", STR_D_VOLTAGE_PH2_3 ) );
    public static final String       RTDID_VOLTAGE_PH3_3     = "rtdVoltagePh3_3";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH3_3  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH3_3, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH3_3, //
            "ts.Description", STR_D_VOLTAGE_PH3_3 ) );
    /**
     * Group 3's module values switch to INTEGER, like those of groups 1 and 2. Their IDs run
     * rtdPh1Module3, rtdPh2Module3 and rtdPh3Module3.
     */
    public static final String       RTDID_PH1_MODULE3     = "rtdPh1Module3";
    public static final IDtoRtdataInfo RTDINF_PH1_MODULE3  = DtoRtdataInfo.create1( //
        RTDID_PH1_MODULE3, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH1_MODULE3, //
            "ts.Description", STR_D_PH1_MODULE3 ) );
    public static final String       RTDID_PH2_MODULE3     = "rtdPh2Module3";
    public static final IDtoRtdataInfo RTDINF_PH2_MODULE3  = DtoRtdataInfo.create1( //
        RTDID_PH2_MODULE3, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH2_MODULE3, //
            "ts.Description", STR_D_PH2_MODULE3 ) );
    public static final String       RTDID_PH3_MODULE3     = "rtdPh3Module3";
    public static final IDtoRtdataInfo RTDINF_PH3_MODULE3  = DtoRtdataInfo.create1( //
        RTDID_PH3_MODULE3, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH3_MODULE3, //
            "ts.Description", STR_D_PH3_MODULE3 ) );
    /**
     * This closes group 3. Counting up to here gives seven channels, six NIVUS values and
     * twenty-four group values, thirty-seven descriptors in all.
     */
    public static final String       RTDID_ACTIVE_PWR_KW3     = "rtdActivePwrKW3";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_PWR_KW3  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_PWR_KW3, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_PWR_KW3, //
            "ts.Description", STR_D_ACTIVE_PWR_KW3 ) );
    /**
     * Group 4 is the last group. A fifth group would need eight more ID and descriptor pairs, plus
     * the sixteen STR_N_ and STR_D_ strings they reference in IVtResources.
     */
    public static final String       RTDID_ACTIVE_VOLTAGE4     = "rtdActiveVoltage4";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_VOLTAGE4  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_VOLTAGE4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_VOLTAGE4, //
            "ts.Description", STR_D_ACTIVE_VOLTAGE4 ) );
    public static final String       RTDID_VOLTAGE_PH1_4     = "rtdVoltagePh1_4";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH1_4  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH1_4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH1_4, //
            "ts.Description", STR_D_VOLTAGE_PH1_4 ) );
    public static final String       RTDID_VOLTAGE_PH2_4     = "rtdVoltagePh2_4";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH2_4  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH2_4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH2_4, //
            "ts.Description", STR_D_VOLTAGE_PH2_4 ) );
    public static final String       RTDID_VOLTAGE_PH3_4     = "rtdVoltagePh3_4";
    public static final IDtoRtdataInfo RTDINF_VOLTAGE_PH3_4  = DtoRtdataInfo.create1( //
        RTDID_VOLTAGE_PH3_4, new DataType( EAtomicType.FLOATING ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_VOLTAGE_PH3_4, //
            "ts.Description", STR_D_VOLTAGE_PH3_4 ) );
    /**
     * These are group 4's INTEGER module values, declared in the same Ph1, Ph2, Ph3 order as in
     * the earlier groups.
     */
    public static final String       RTDID_PH1_MODULE4     = "rtdPh1Module4";
    public static final IDtoRtdataInfo RTDINF_PH1_MODULE4  = DtoRtdataInfo.create1( //
        RTDID_PH1_MODULE4, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH1_MODULE4, //
            "ts.Description", STR_D_PH1_MODULE4 ) );
    public static final String       RTDID_PH2_MODULE4     = "rtdPh2Module4";
    public static final IDtoRtdataInfo RTDINF_PH2_MODULE4  = DtoRtdataInfo.create1( //
        RTDID_PH2_MODULE4, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH2_MODULE4, //
            "ts.Description", STR_D_PH2_MODULE4 ) );
    public static final String       RTDID_PH3_MODULE4     = "rtdPh3Module4";
    public static final IDtoRtdataInfo RTDINF_PH3_MODULE4  = DtoRtdataInfo.create1( //
        RTDID_PH3_MODULE4, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_PH3_MODULE4, //
            "ts.Description", STR_D_PH3_MODULE4 ) );
    /**
     * This is the last descriptor of the interface, bringing the total to forty-five. Like the
     * other kW values it is INTEGER. Like every entry, it passes true, true, false and 1 as the
     * arguments between the data type and the option set.
     */
    public static final String       RTDID_ACTIVE_PWR_KW4     = "rtdActivePwrKW4";
    public static final IDtoRtdataInfo RTDINF_ACTIVE_PWR_KW4  = DtoRtdataInfo.create1( //
        RTDID_ACTIVE_PWR_KW4, new DataType( EAtomicType.INTEGER ), true, true, false, 1, OptionSetUtils.createOpSet( //
            "ts.Name", STR_N_ACTIVE_PWR_KW4, //
            "ts.Description", STR_D_ACTIVE_PWR_KW4 ) );

}
