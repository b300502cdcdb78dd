/*
 * Turns a key object into text in three steps: the when table in decode picks a fixed position for
 * the key, that position selects a byte array in ByteArrayListHolder.values, and one ByteDecoder
 * shared by every key turns those bytes into the result. The decoder lives in the companion object
 * and is created lazily on the first decode call. Keys and positions are paired only by this
 * table, so the list and the table must stay in the same order.
 */
package com.zalmeza.android.fpjs_pro_internal

/*
 * Base class of the keys for encoded strings; each key selects one entry of ByteArrayListHolder.values.
 */
abstract class ProbeBase {
    /**
     * Held in the companion so all keys share one decoder rather than each building its own.
     */
    companion object {
        /**
         * JvmField exposes the Lazy as a static field to Java code instead of through a getter;
         * the decoder itself is still built only when value is first read.
         */
        @JvmField
        val decoderHolder: Lazy<ByteDecoder> = lazy { ByteDecoder() }
    }

    /*
     * Decodes the entry selected by this key and returns it as a UTF-8 string.
     */
    fun decode(): String {
        // Reading value builds the decoder on the first call and returns the same instance
        // afterwards; lazy's default mode synchronizes that first build across threads.
        val decoder = decoderHolder.value
        // The when checks this against each listed object by equality; indexes run from 0 to 162
        // in steps of one, so renumbering a branch or reordering the list changes which text a key
        // returns.
        val index = when (this) {
            // Example: SystemPropertyCollector selects values[0], the first stored entry.
            SystemPropertyCollector -> 0
            BuildInfoCollector -> 1
            BatteryInfoCollector -> 2
            CameraInfoCollector -> 3
            KernelInfoCollector -> 4
            FontInfoCollector -> 5
            FeatureInfoCollector -> 6
            ClockInfoCollector -> 7
            WifiProbe -> 8
            EmulatorInfoCollector -> 9
            BatteryProbe -> 10
            AudioProbe -> 11
            DrmProbe -> 12
            InputProbe -> 13
            MemoryProbe -> 14
            PackageProbe -> 15
            StorageProbe -> 16
            UsbProbe -> 17
            CameraProbe -> 18
            RootProbe -> 19
            TouchProbe -> 20
            UsbStateProbe -> 21
            ClockProbe -> 22
            LightProbe -> 23
            CpuProbe -> 24
            TimezoneProbe -> 25
            // Task-named keys sit at positions given by this table, not by the ordinal in their
            // names: SixthTask is 26 while SeventhTask is 53.
            SixthTask -> 26
            TwentySeventhTask -> 27
            AudioRouteProbe -> 28
            CarrierProbe -> 29
            SimProbe -> 30
            NfcProbe -> 31
            CodecProbe -> 32
            ImeProbe -> 33
            ScreenInfoCollector -> 34
            SensorInfoCollector -> 35
            BluetoothInfoCollector -> 36
            ProcessInfoCollector -> 37
            PackageInfoCollector -> 38
            ThermalInfoCollector -> 39
            GravityInfoCollector -> 40
            LibraryInfoCollector -> 41
            CpuFeatureProbe -> 42
            BluetoothProbe -> 43
            KernelProbe -> 44
            VoiceProbe -> 45
            BootProbe -> 46
            VendorProbe -> 47
            CameraIdProbe -> 48
            GestureProbe -> 49
            BatteryHealthProbe -> 50
            HardwareProbe -> 51
            SecondaryTask -> 52
            SeventhTask -> 53
            TenthTask -> 54
            NineteenthTask -> 55
            TwentyFifthTask -> 56
            UserProbe -> 57
            DeveloperOptionsProbe -> 58
            AdbProbe -> 59
            PermissionProbe -> 60
            SignatureProbe -> 61
            NetworkInfoCollector -> 62
            AudioInfoCollector -> 63
            LightInfoCollector -> 64
            SecurityInfoCollector -> 65
            DebugInfoCollector -> 66
            SensorProbe -> 67
            WakeLockProbe -> 68
            ThermalProbe -> 69
            VibrationProbe -> 70
            KernelVersionProbe -> 71
            InputDeviceProbe -> 72
            SecurityProbe -> 73
            TertiaryTask -> 74
            EighthTask -> 75
            EleventhTask -> 76
            TwentiethTask -> 77
            StorageInfoCollector -> 78
            CpuInfoCollector -> 79
            AccessibilityInfoCollector -> 80
            ProximityInfoCollector -> 81
            RootInfoCollector -> 82
            NetworkProbe -> 83
            LocaleProbe -> 84
            InstallerProbe -> 85
            CameraFeatureProbe -> 86
            WebViewProbe -> 87
            VirtualProbe -> 88
            FontProbe -> 89
            PowerProbe -> 90
            VpnProbe -> 91
            TimezoneInfoCollector -> 92
            WebViewInfoCollector -> 93
            HookInfoCollector -> 94
            ScreenProbe -> 95
            ProxyProbe -> 96
            AudioOutputProbe -> 97
            MemoryLimitProbe -> 98
            BrowserProbe -> 99
            GpuProbe -> 100
            PackageManagerProbe -> 101
            TimeProbe -> 102
            ProcessProbe -> 103
            ScreenDensityProbe -> 104
            VolumeProbe -> 105
            FeatureProbe -> 106
            ProcessStateProbe -> 107
            AbiProbe -> 108
            TwentySecondTask -> 109
            GpuInfoCollector -> 110
            SensorListProbe -> 111
            ScreenSizeProbe -> 112
            ProcessListProbe -> 113
            ProcessorProbe -> 114
            // Likewise PrimaryTask is 115, after SecondaryTask at 52 and TertiaryTask at 74.
            PrimaryTask -> 115
            NinthTask -> 116
            InputInfoCollector -> 117
            MemoryInfoCollector -> 118
            DisplayInfoCollector -> 119
            SensorDetailProbe -> 120
            FontScaleProbe -> 121
            OsProbe -> 122
            ServiceProbe -> 123
            SecureProbe -> 124
            TwelfthTask -> 125
            RuntimeProbe -> 126
            StorageVolumeProbe -> 127
            NetworkStateProbe -> 128
            WifiStateProbe -> 129
            DisplayProbe -> 130
            AccountProbe -> 131
            ClipboardProbe -> 132
            SeventeenthTask -> 133
            TwentyThirdTask -> 134
            TwentySixthTask -> 135
            BrightnessProbe -> 136
            RingtoneProbe -> 137
            DateFormatProbe -> 138
            CertificateProbe -> 139
            SyscallProbe -> 140
            MountProbe -> 141
            FifteenthTask -> 142
            DisplayModeProbe -> 143
            ThermalStateProbe -> 144
            SensorVendorProbe -> 145
            EighteenthTask -> 146
            ThirteenthTask -> 147
            SixteenthTask -> 148
            MediaDrmProbe -> 149
            KeyboardProbe -> 150
            UsageProbe -> 151
            BluetoothStateProbe -> 152
            LocaleInfoCollector -> 153
            FourteenthTask -> 154
            SystemProbe -> 155
            AppProbe -> 156
            LocaleListProbe -> 157
            GpsProbe -> 158
            ThemeProbe -> 159
            TwentyFirstTask -> 160
            TwentyFourthTask -> 161
            // OsBuildProbe takes the last index, 162; any other object reaching the else branch
            // after it throws NoWhenBranchMatchedException instead of reading some entry.
            OsBuildProbe -> 162
            else -> throw NoWhenBranchMatchedException()
        }
        // Needs at least 163 entries in the list; a shorter list throws IndexOutOfBoundsException
        // here before any decoding.
        val decoded = decoder.decode(ByteArrayListHolder.values[index])
        // String(ByteArray, Charset) replaces malformed UTF-8 sequences with the replacement
        // character rather than throwing.
        return String(decoded, Charsets.UTF_8)
    }
}
